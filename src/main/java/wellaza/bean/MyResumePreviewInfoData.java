/*
 * Gathers one PreviewResumeInfo with lists of WorkList, EducationlistItem and CharacterListItem
 * entries and a resumeAword string.
 */
package wellaza.bean;

import java.util.List;

public class MyResumePreviewInfoData {

	public PreviewResumeInfo resumeInfo;
	public List<WorkList> workList;
	public List<EducationlistItem> educationList;
	public List<CharacterListItem> characterList;
	public String resumeAword;

}
